// Stand-in for the customer center's customer.
package com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response;

import lombok.Data;

@Data
public class CustomerRespDto {
    private Long orgInfoId;
}
