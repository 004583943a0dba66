// Stand-in for jd-alexander google-directions-library 1.1.0 RouteException (JitPack, not served).
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String statusCode, String message) {
        super(message != null ? message : statusCode);
    }
}
