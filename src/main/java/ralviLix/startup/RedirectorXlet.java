package ralviLix.startup;

import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContextFactory;
import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;
import org.bluray.ti.selection.TitleContext;

public class RedirectorXlet implements Xlet {

	private XletContext xletContext;
	private int titleNumber;
	private final int defaultTitleId = 70;
	
	@Override
	public void initXlet(XletContext xletContext) {
		this.xletContext = xletContext;
		
		titleNumber = Integer.parseInt(((String[])this.xletContext.getXletProperty(XletContext.ARGS))[0]);
	}

	@Override
	public void startXlet() {
		if(PlayerProfile.isProfile1()) {
			this.startTitle(defaultTitleId);
		} else {
			this.startTitle(titleNumber);
		}
		
	}

	@Override
	public void pauseXlet() {

	}

	@Override
	public void destroyXlet(boolean arg0) {

	}
	
	private void startTitle(int titleId) {
		
		try {
		    BDLocator locator = new BDLocator(null, titleId, -1);
		    
		    SIManager siManager = SIManager.createInstance();
		    
		    Title title = (Title) siManager.getService(locator);
		    
		    TitleContext titleContext = (TitleContext) ServiceContextFactory.getInstance().getServiceContext(this.xletContext);
		    
		    titleContext.start(title, true);
		    	 
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	
}
