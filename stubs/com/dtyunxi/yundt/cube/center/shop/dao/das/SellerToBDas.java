// Stand-in for the shop center's seller data access: reads and writes sc_seller.
package com.dtyunxi.yundt.cube.center.shop.dao.das;

import com.dtyunxi.eo.SqlFilter;
import com.dtyunxi.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.dtyunxi.yundt.cube.center.shop.dao.eo.SellerEo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class SellerToBDas {
    @Resource
    private JdbcTemplate jdbcTemplate;

    public List<SellerToBListRespDto> queryPage(SellerToBQueryReqDto reqDto) {
        StringBuilder sql = new StringBuilder(
                "select id, code, name, organization_id, seller_biz_status from sc_seller where dr = 0");
        List<Object> args = new ArrayList<>();
        if (reqDto.getCode() != null) {
            sql.append(" and code = ?");
            args.add(reqDto.getCode());
        }
        List<Long> organizationIds = reqDto.getOrganizationIdList();
        if (organizationIds != null) {
            sql.append(" and organization_id in (")
                    .append(String.join(", ", Collections.nCopies(organizationIds.size(), "?"))).append(")");
            args.addAll(organizationIds);
        }
        return jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(SellerToBListRespDto.class),
                args.toArray());
    }

    public int updateSelectiveSqlFilter(SellerEo sellerEo) {
        StringBuilder sql = new StringBuilder("update sc_seller set update_time = now()");
        List<Object> args = new ArrayList<>();
        if (sellerEo.getSellerBizStatus() != null) {
            sql.append(", seller_biz_status = ?");
            args.add(sellerEo.getSellerBizStatus());
        }
        sql.append(" where dr = 0");
        for (SqlFilter filter : sellerEo.getSqlFilters()) {
            String column = filter.getProperty().replaceAll("([A-Z])", "_$1").toLowerCase();
            sql.append(" and ").append(column).append(" = ?");
            args.add(filter.getValue());
        }
        return jdbcTemplate.update(sql.toString(), args.toArray());
    }
}
