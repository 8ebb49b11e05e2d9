// Stand-in for the customer center, another service: sign-in is not rebuilt, so the current user's
// organisation id comes from the X-Org-Id request header, and the customers from cs_customer.
package com.dtyunxi.yundt.cube.center.customer.api.customer.query.impl;

import com.alibaba.fastjson.JSON;
import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CustomerExtQueryApiImpl implements ICustomerExtQueryApi {
    @Resource
    private HttpServletRequest request;

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Override
    public RestResponse<Long> queryCurrentUserOrgId() {
        String orgId = request.getHeader("X-Org-Id");
        return new RestResponse<>(StringUtils.isBlank(orgId) ? null : Long.valueOf(orgId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByList(String filter) {
        Long merchantId = JSON.parseObject(filter).getLong("merchantId");
        return new RestResponse<>(jdbcTemplate.query("select org_info_id from cs_customer where merchant_id = ?",
                new BeanPropertyRowMapper<>(CustomerRespDto.class), merchantId));
    }
}
