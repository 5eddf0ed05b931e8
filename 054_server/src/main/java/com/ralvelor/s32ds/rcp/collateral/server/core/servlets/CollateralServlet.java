/*
 * Base for servlets that answer GET requests with JSON built from the collateral registry, holding
 * each request back until the registry reports itself complete. doGet either answers at once
 * through the subclass's processResponse or puts the request into async mode and queues it. When
 * the listener registered with the registry in the constructor is called, it answers every queued
 * request on a container thread and then drops the queue. doGet and the listener lock the same
 * servlet instance, so a request cannot be queued while the queue is being drained.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.ralvelor.s32ds.rcp.collateral.CollateralListener;
import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.AsyncContext;
import javax.servlet.AsyncEvent;
import javax.servlet.AsyncListener;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class CollateralServlet extends HttpServlet {
	static final String UTF_8 = "UTF-8";
	static final String APPLICATION_JSON = "application/json";
	/**
	 * Subclasses keep only the query-string part before this marker, e.g. "pack1&_42" yields
	 * "pack1"; split reads it as a regex, which here has no special characters.
	 */
	protected static final String TIME_STAMP_SEPORATOR = "&_";
	/**
	 * Requests waiting for the registry; set to null once the listener has drained it, after which
	 * the listener's null check makes later calls return at once.
	 */
	private List<HttpServletDataContaner> list = new LinkedList<>();
	/**
	 * Being a lambda, not an anonymous class, this refers to the servlet, so it shares the monitor
	 * that doGet locks.
	 */
	private CollateralListener listener = () -> {
		synchronized (this) {
			if (list == null)
				return;
			// Each queued request is answered on its own async thread; one whose async wait has
			// already timed out is skipped.
			list.stream().forEach(w -> w.getAsyncContext().start(() -> {
				try {
					if (w.isActualRequest()) {
						processResponse(w.getReq(), w.getResp());
						// complete ends the async cycle so the container finishes sending the
						// response.
						w.getAsyncContext().complete();
					}
				} catch (IOException e) {
					// On an I/O failure the error is logged and the context is still completed so
					// the request does not stay open.
					CollateralServerActivator.getInstance()
							.logError(" IOException\n if an input or output exception occurred", e);
					w.getAsyncContext().complete();
				}
			}));
			list.clear();
			list = null;
		}
	};
	/**
	 * Field initializers run in declaration order before the constructor body, so the registry is
	 * set when the listener is registered with it.
	 */
	private CollateralRegistry collateralRegistry = CollateralServerActivator.getInstance().getCollateralRegistry();

	public CollateralServlet() {
		collateralRegistry.addCollateralListener(listener);
		CollateralServerActivator.getInstance().storeColatteralListener(listener);
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// The unlocked check serves the common complete case; the check is repeated under the lock
		// so that completion seen between the two checks leads to an immediate answer instead of
		// queueing.
		if (!collateralRegistry.isRegistryComplete()) {
			synchronized (this) {
				if (!collateralRegistry.isRegistryComplete()) {
					// startAsync keeps the response open after doGet returns; the context stored
					// with the request is the one the listener later completes.
					req.startAsync();
					list.add(new HttpServletDataContaner(req, resp, req.getAsyncContext()));
				} else
					processResponse(req, resp);
			}
		} else
			processResponse(req, resp);
	}

	protected abstract void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException;

	/**
	 * Content type and encoding are set before getWriter because the writer's charset is fixed
	 * once it is obtained; closing the writer in try-with-resources ends the body.
	 */
	protected void writeResponse(HttpServletResponse resp, String json) throws IOException {
		resp.setStatus(HttpServletResponse.SC_OK);
		resp.setContentType(APPLICATION_JSON);
		resp.setCharacterEncoding(UTF_8);
		try (PrintWriter pw = resp.getWriter()) {
			pw.write(json);
		}
	}

	/**
	 * Holds one deferred request with its response and async context, and records whether the
	 * container has timed it out.
	 */
	class HttpServletDataContaner {
		final HttpServletRequest req;
		final HttpServletResponse resp;
		final AsyncContext asyncContext;
		boolean isActualRequest = true;
		final AsyncListener asyncListener;

		HttpServletDataContaner(HttpServletRequest req, HttpServletResponse resp, AsyncContext asyncContext) {
			this.asyncContext = asyncContext;
			this.req = req;
			this.resp = resp;
			// Only the timeout event is acted on: it marks the request so the listener will not
			// answer it.
			asyncListener = new AsyncListener() {
				@Override
				public void onTimeout(AsyncEvent event) throws IOException {
					isActualRequest = false;
				}

				@Override
				public void onStartAsync(AsyncEvent event) throws IOException {
				}

				@Override
				public void onError(AsyncEvent event) throws IOException {
				}

				@Override
				public void onComplete(AsyncEvent event) throws IOException {
				}
			};
			asyncContext.addListener(asyncListener);
		}

		AsyncContext getAsyncContext() {
			return asyncContext;
		}

		HttpServletResponse getResp() {
			return resp;
		}

		HttpServletRequest getReq() {
			return req;
		}

		boolean isActualRequest() {
			return isActualRequest;
		}
	}

}
