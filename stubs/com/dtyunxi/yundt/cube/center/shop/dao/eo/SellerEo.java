// Stand-in for the shop center's seller entity.
package com.dtyunxi.yundt.cube.center.shop.dao.eo;

import com.dtyunxi.eo.SqlFilter;

import java.util.List;

import lombok.Data;

@Data
public class SellerEo {
    private String sellerBizStatus;
    private List<SqlFilter> sqlFilters;
}
