// Stand-in for the platform's REST response helper.
package com.dtyunxi.icommerce.utils;

import com.dtyunxi.rest.RestResponse;

public final class RestResponseHelper {
    public static <T> T extractData(RestResponse<T> response) {
        return response.getData();
    }
}
