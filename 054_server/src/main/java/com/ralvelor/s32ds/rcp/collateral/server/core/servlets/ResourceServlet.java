package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerSettings;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.intro.impl.model.url.IntroURL;
import org.eclipse.ui.internal.intro.impl.model.url.IntroURLParser;

public	class ResourceServlet extends CollateralServlet {

	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		// Only a page of this server runs intro actions: a request sent from another site or with
		// no referring page is refused.
		String referer = req.getHeader("Referer"); //$NON-NLS-1$
		if (referer == null || !referer.startsWith("http://" + CollateralServerSettings.SERVER_HOST + ':' + req.getLocalPort() + '/')) { //$NON-NLS-1$
			resp.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		String link = req.getQueryString().split(TIME_STAMP_SEPORATOR)[0].trim();
		Display.getDefault().asyncExec(() -> {
			IntroURL introURL = new IntroURLParser(link).getIntroURL();
			if (introURL != null)
				introURL.execute();
		});
		writeResponse(resp, "");
	}

}
