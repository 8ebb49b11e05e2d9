// Stand-in for the shop center's seller row.
package com.dtyunxi.yundt.cube.center.shop.api.dto.response;

import lombok.Data;

@Data
public class SellerToBListRespDto {
    private Long id;
    private String code;
    private String name;
    private Long organizationId;
    private String sellerBizStatus;
}
