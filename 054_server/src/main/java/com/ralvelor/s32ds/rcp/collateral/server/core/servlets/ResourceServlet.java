package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.intro.impl.model.url.IntroURL;
import org.eclipse.ui.internal.intro.impl.model.url.IntroURLParser;

public	class ResourceServlet extends CollateralServlet {

	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String link = req.getQueryString().split(TIME_STAMP_SEPORATOR)[0].trim();
		Display.getDefault().asyncExec(() -> {
			IntroURL introURL = new IntroURLParser(link).getIntroURL();
			if (introURL != null)
				introURL.execute();
		});
		writeResponse(resp, "");
	}

}
