// Stand-in for the shop center's seller query.
package com.dtyunxi.yundt.cube.center.shop.api.dto.request;

import java.util.List;

import lombok.Data;

@Data
public class SellerToBQueryReqDto {
    private String code;
    private List<Long> organizationIdList;
}
