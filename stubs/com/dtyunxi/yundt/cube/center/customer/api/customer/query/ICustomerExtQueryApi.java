// Stand-in for the customer center's query API, another service.
package com.dtyunxi.yundt.cube.center.customer.api.customer.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.List;

public interface ICustomerExtQueryApi {

    RestResponse<Long> queryCurrentUserOrgId();

    RestResponse<List<CustomerRespDto>> queryByList(String filter);
}
