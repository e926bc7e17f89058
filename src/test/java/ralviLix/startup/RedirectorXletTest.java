/*
 * Checks that RedirectorXlet starts the title named by its first argument when the player reports
 * Profile 2, and title 70 otherwise, by mocking the Xlet context, SI manager and service context
 * factory.
 */
package ralviLix.startup;

import static org.mockito.Mockito.*;

import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.XletContext;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;
import org.junit.Test;

public class RedirectorXletTest {

	@Test
	public void startsArgumentTitleOnProfile2ElseDefault() throws Exception {
		for (int expected : new int[] {5, 70}) {
			// "YES" selects Profile 2, so argument 5 is expected; "NO" selects Profile 1, so the
			// default 70 is expected.
			System.setProperty("bluray.profile.2", expected == 5 ? "YES" : "NO");
			XletContext context = mock(XletContext.class);
			when(context.getXletProperty(XletContext.ARGS)).thenReturn(new String[] {"5"});
			SIManager siManager = mock(SIManager.class);
			Title title = mock(Title.class);
			// Other locators get null, so starting any wrong title fails the verify below.
			when(siManager.getService(argThat(l -> ((BDLocator) l).getTitleNumber() == expected))).thenReturn(title);
			ServiceContextFactory factory = mock(ServiceContextFactory.class);
			TitleContext titleContext = mock(TitleContext.class);
			when(factory.getServiceContext(context)).thenReturn(titleContext);
			// Static calls on both classes return the mocks, and closing them after each pass
			// keeps the next pass unaffected.
			try (AutoCloseable s = mockStatic(SIManager.class, i -> siManager);
					AutoCloseable f = mockStatic(ServiceContextFactory.class, i -> factory)) {
				RedirectorXlet xlet = new RedirectorXlet();
				xlet.initXlet(context);
				xlet.startXlet();
			}
			verify(titleContext).start(title, true);
		}
	}
}
