// Stand-in for the AnyThink ad SDK's failure parameters.
package com.anythink.basead.data;

public class RequestParams {
    public final String message;
    public final String code;

    private RequestParams(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public static RequestParams create(String message, String code) {
        return new RequestParams(message, code);
    }
}
