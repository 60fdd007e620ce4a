/*
 * Declares one method that maps a Request to a Response.
 */
package com.amap.api.col.util;

public interface RequestHandler {

    Response handle(Request request);
}
