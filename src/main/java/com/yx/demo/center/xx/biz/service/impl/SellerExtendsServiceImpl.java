/*
 * Implements seller extension logic over two data paths: the SellerToBDas layer for the
 * organization listing and status changes, and plain SQL through JdbcTemplate on sc_seller and
 * sc_shop for the dropship flag. queryByCurrentBrand chains two customer-center calls, current org
 * id and then its customers, before listing sellers by those customers' org ids. Both dropship
 * methods first turn a shop id, seller id or seller code into one seller id via resolveSellerId,
 * then read or write only rows with dr = 0. Checks stop with code 0001, except the missing
 * organization, which uses -1.
 */
package com.yx.demo.center.xx.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.dtyunxi.cube.biz.commons.utils.Assert;
import com.dtyunxi.eo.SqlFilter;
import com.dtyunxi.exceptions.BizException;
import com.dtyunxi.icommerce.utils.RestResponseHelper;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.dtyunxi.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.dtyunxi.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.dtyunxi.yundt.cube.center.shop.dao.das.SellerToBDas;
import com.dtyunxi.yundt.cube.center.shop.dao.eo.SellerEo;
import com.yx.demo.center.xx.api.dto.request.SellerBizStatusReqDto;
import com.yx.demo.center.xx.api.dto.request.SellerDropshipEnabledReqDto;
import com.yx.demo.center.xx.api.dto.response.SellerDropshipEnabledRespDto;
import com.yx.demo.center.xx.api.enums.SellerStatusEnum;
import com.yx.demo.center.xx.biz.service.ISellerExtendsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class SellerExtendsServiceImpl implements ISellerExtendsService {
    private static final Logger logger = LoggerFactory.getLogger(SellerExtendsServiceImpl.class);

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private SellerToBDas sellerToBDas;

    @Resource
    private HttpServletRequest request;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * 查询当前用户所属组织下客户对应的商家
     */
    @Override
    public List<SellerToBListRespDto> queryByCurrentBrand() {
        // extractData unwraps the remote response; an empty org id stops the whole query, since
        // everything below is scoped by it.
        Long orgId = RestResponseHelper.extractData(customerExtQueryApi.queryCurrentUserOrgId());
        if (ObjectUtils.isEmpty(orgId)) {
            throw new BizException("-1", "无法获取当前组织");
        }
        // The customer query takes its filter as a JSON string, so the map is serialized to a
        // single merchantId entry holding the org id.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantId", orgId);
        List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerExtQueryApi.queryByList(JSON.toJSONString(params)));
        logger.info("获取客户信息：{}", JSON.toJSONString(customerList));
        if (CollectionUtils.isNotEmpty(customerList)) {
            // Each customer contributes its org info id as a filter value; duplicates and nulls
            // are passed on as collected.
            List<Long> orgIds = customerList.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
            SellerToBQueryReqDto reqDto = new SellerToBQueryReqDto();
            reqDto.setOrganizationIdList(orgIds);
            return sellerToBDas.queryPage(reqDto);
        }
        // No customers means no sellers, returned as an empty list rather than null.
        return new ArrayList<>();
    }

    /**
     * 商家变更业务状态
     */
    @Override
    public void changeStatus(SellerBizStatusReqDto sellerBizStatusReqDto) {
        // Checks run in order: code present, status present, status known to SellerStatusEnum,
        // seller exists; the update is reached only if all of them pass.
        Assert.isTrue(!StringUtils.isBlank(sellerBizStatusReqDto.getCode()), "0001", "商家编码为空");
        Assert.isTrue(!StringUtils.isBlank(sellerBizStatusReqDto.getStatus()), "0001", "变更状态异常");
        SellerStatusEnum sellerStatusEnum = SellerStatusEnum.fromCode(sellerBizStatusReqDto.getStatus());
        Assert.isTrue(null != sellerStatusEnum, "0001", "此状态不存在");
        SellerToBQueryReqDto sellerToBQueryReqDto = new SellerToBQueryReqDto();
        sellerToBQueryReqDto.setCode(sellerBizStatusReqDto.getCode());
        List<SellerToBListRespDto> sellerToBListRespDtos = sellerToBDas.queryPage(sellerToBQueryReqDto);
        Assert.isTrue(CollectionUtils.isNotEmpty(sellerToBListRespDtos), "0001", "不存在当前提交商家");
        // A fresh SellerEo carrying only the status plus a code filter makes the selective update
        // target the rows matching that code.
        SellerEo sellerEo = new SellerEo();
        sellerEo.setSellerBizStatus(sellerStatusEnum.getCode());
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.eq("code", sellerBizStatusReqDto.getCode()));
        sellerEo.setSqlFilters(sqlFilters);
        int result = sellerToBDas.updateSelectiveSqlFilter(sellerEo);
        // A zero count means no row matched at update time, even though the existence check above
        // passed.
        Assert.isTrue(result > 0, "0001", "修改商家业务状态失败");
    }

    @Override
    public SellerDropshipEnabledRespDto queryDropshipEnabled(Long sellerId, Long shopId, String sellerCode) {
        Long resolvedSellerId = resolveSellerId(sellerId, shopId, sellerCode);
        // Null here covers both the case where no identifier was given and a shop or code that
        // matched no live row.
        Assert.isTrue(resolvedSellerId != null, "0001", "无法识别当前商家");

        try {
            // queryForMap expects one row; an empty result is turned into the not-exist error in
            // the catch below.
            Map<String, Object> row = jdbcTemplate.queryForMap(
                    "select id, code, dropship_enabled from sc_seller where id = ? and dr = 0",
                    resolvedSellerId);
            SellerDropshipEnabledRespDto respDto = new SellerDropshipEnabledRespDto();
            respDto.setSellerId(asLong(row.get("id")));
            // shopId is echoed from the input rather than read from the database, so it stays null
            // when the seller was resolved by id or code.
            respDto.setShopId(shopId);
            respDto.setSellerCode(asString(row.get("code")));
            Integer dropshipEnabled = asInteger(row.get("dropship_enabled"));
            // A NULL column counts as off: dropship_enabled NULL gives dropshipEnabled 0 and
            // enabled false; only the value 1 gives enabled true.
            respDto.setDropshipEnabled(dropshipEnabled == null ? 0 : dropshipEnabled);
            respDto.setEnabled(Integer.valueOf(1).equals(respDto.getDropshipEnabled()));
            return respDto;
        } catch (EmptyResultDataAccessException e) {
            throw new BizException("0001", "不存在当前商家");
        }
    }

    @Override
    public void changeDropshipEnabled(SellerDropshipEnabledReqDto reqDto) {
        Assert.isTrue(reqDto != null, "0001", "参数不能为空");
        Integer dropshipEnabled = reqDto.getDropshipEnabled();
        // Only 0 or 1 is accepted; null or 2 fails here before any seller lookup.
        Assert.isTrue(Integer.valueOf(0).equals(dropshipEnabled) || Integer.valueOf(1).equals(dropshipEnabled),
                "0001", "一件代发开关值异常");

        Long sellerId = resolveSellerId(reqDto.getSellerId(), reqDto.getShopId(), reqDto.getSellerCode());
        Assert.isTrue(sellerId != null, "0001", "无法识别当前商家");

        // update_time comes from the database clock; dr = 0 keeps deleted sellers from being
        // switched, and a seller id with no live row yields 0 rows and the failure below.
        int result = jdbcTemplate.update(
                "update sc_seller set dropship_enabled = ?, update_time = now() where id = ? and dr = 0",
                dropshipEnabled,
                sellerId);
        Assert.isTrue(result > 0, "0001", "修改商家一件代发开关失败");
    }

    /**
     * 优先按店铺查找所属商家，其次直接使用商家ID，最后按商家编码查找
     */
    private Long resolveSellerId(Long sellerId, Long shopId, String sellerCode) {
        // When shopId is given it alone decides: a shop without a live row returns null even if
        // sellerId or sellerCode is also supplied.
        if (shopId != null) {
            try {
                return jdbcTemplate.queryForObject(
                        "select seller_id from sc_shop where id = ? and dr = 0",
                        Long.class,
                        shopId);
            } catch (EmptyResultDataAccessException e) {
                return null;
            }
        }
        if (sellerId != null) {
            // A direct sellerId is returned without checking that the seller exists; the callers'
            // later SQL with dr = 0 catches a missing row.
            return sellerId;
        }
        // Blank codes are skipped, so empty or whitespace-only input yields null.
        if (StringUtils.isNotBlank(sellerCode)) {
            try {
                return jdbcTemplate.queryForObject(
                        "select id from sc_seller where code = ? and dr = 0",
                        Long.class,
                        sellerCode);
            } catch (EmptyResultDataAccessException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * JDBC column values may arrive as any Number subtype: a BigInteger id becomes its long value,
     * a String "42" parses to 42, and a non-numeric string throws NumberFormatException.
     */
    private Long asLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? null : Long.valueOf(String.valueOf(value));
    }

    /**
     * The conversion matters for the flag: a Long 1 from the column becomes Integer 1, so the
     * Integer.valueOf(1).equals check in queryDropshipEnabled holds, which it would not for a
     * Long.
     */
    private Integer asInteger(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? null : Integer.valueOf(String.valueOf(value));
    }

    private String asString(Object value) {
        // Null stays null rather than becoming the text "null".
        return value == null ? null : String.valueOf(value);
    }
}
