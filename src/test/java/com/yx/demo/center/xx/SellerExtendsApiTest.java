/*
 * Exercises the seller endpoints end to end through MockMvc against the database. Before each test
 * it inserts three OPEN sellers (T-A, T-B, T-C in organisations 9101 to 9103), shop 9801 of seller
 * 9901, and customers of merchant 9001 in organisations 9101 and 9102. Each test runs in a
 * transaction that is rolled back afterwards, so these rows never leak into the next test. The
 * current organisation is passed in the X-Org-Id header, and failures are read from the exception
 * that MockMvc rethrows.
 */
package com.yx.demo.center.xx;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class SellerExtendsApiTest {
    private static final String STATUS = "/v1/seller/status";
    private static final String DROPSHIP = "/v1/seller/dropship-enabled";
    private static final String BRAND = "/v1/seller/current-brand";

    @Resource
    private MockMvc mockMvc;

    @Resource
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void insertRows() {
        // Seller ids 9901 to 9903 pair with organisations 9101 to 9103 in order. Only the first
        // two organisations are customers of merchant 9001, so T-C falls outside the brand list.
        jdbcTemplate.update("insert into sc_seller (id, code, organization_id, seller_biz_status) values "
                + "(?, ?, ?, 'OPEN'), (?, ?, ?, 'OPEN'), (?, ?, ?, 'OPEN')",
                9901, "T-A", 9101, 9902, "T-B", 9102, 9903, "T-C", 9103);
        // Shop 9801 belongs to seller 9901, which the drop-ship tests reach through shopId.
        jdbcTemplate.update("insert into sc_shop (id, seller_id) values (?, ?)", 9801, 9901);
        jdbcTemplate.update("insert into cs_customer (merchant_id, org_info_id) values (?, ?), (?, ?)",
                9001, 9101, 9001, 9102);
    }

    @Test
    void listsSellersOfCurrentOrganisationsCustomers() throws Exception {
        // Merchant 9001 maps to organisations 9101 and 9102, so only T-A and T-B are expected, in
        // any order.
        mockMvc.perform(get(BRAND).header("X-Org-Id", "9001"))
                .andExpect(jsonPath("$.data[*].code", containsInAnyOrder("T-A", "T-B")));
    }

    @Test
    void changesBusinessStatusByCode() throws Exception {
        // A resultCode of "0" marks success in the envelope.
        mockMvc.perform(putJson(STATUS, "{\"code\":\"T-A\",\"status\":\"CLOSED\"}"))
                .andExpect(jsonPath("$.resultCode").value("0"));
        // The new status is checked through the brand listing, by filtering for the row with code
        // T-A.
        mockMvc.perform(get(BRAND).header("X-Org-Id", "9001"))
                .andExpect(jsonPath("$.data[?(@.code == 'T-A')].sellerBizStatus").value("CLOSED"));
    }

    @Test
    void switchesDropshipFlagOfShopsSeller() throws Exception {
        // Only shopId is given, so the flag must land on 9901, the shop's seller, which is read
        // straight from sc_seller.
        mockMvc.perform(putJson(DROPSHIP, "{\"shopId\":9801,\"dropshipEnabled\":1}"))
                .andExpect(jsonPath("$.resultCode").value("0"));
        assertEquals(1, jdbcTemplate.queryForObject("select dropship_enabled from sc_seller where id = ?",
                Integer.class, 9901));
    }

    @Test
    void readsDropshipFlag() throws Exception {
        // The flag is set directly in the table, so the read is checked apart from the write
        // endpoint.
        jdbcTemplate.update("update sc_seller set dropship_enabled = 1 where id = ?", 9902);
        mockMvc.perform(get(DROPSHIP).param("sellerCode", "T-B"))
                .andExpect(jsonPath("$.data.sellerId").value(9902))
                .andExpect(jsonPath("$.data.dropshipEnabled").value(1))
                .andExpect(jsonPath("$.data.enabled").value(true));
    }

    @Test
    void findsSellerByShopThenSellerIdThenCode() throws Exception {
        // With all three identifiers given, shop 9801 wins and yields seller 9901, even though
        // sellerId says 9902 and the code says T-C.
        mockMvc.perform(get(DROPSHIP).param("shopId", "9801").param("sellerId", "9902")
                .param("sellerCode", "T-C")).andExpect(jsonPath("$.data.sellerId").value(9901));
        // Without shopId, sellerId 9902 wins over code T-C.
        mockMvc.perform(get(DROPSHIP).param("sellerId", "9902").param("sellerCode", "T-C"))
                .andExpect(jsonPath("$.data.sellerId").value(9902));
        // An unknown shop or seller code gives the cannot-identify message, while an unknown
        // seller id gives a separate not-found message.
        assertEquals("无法识别当前商家", error(get(DROPSHIP).param("shopId", "9899")));
        assertEquals("不存在当前商家", error(get(DROPSHIP).param("sellerId", "9899")));
        assertEquals("无法识别当前商家", error(get(DROPSHIP).param("sellerCode", "T-Z")));
    }

    @Test
    void rejectsBadStatusChanges() {
        // A blank code, an unknown status name and an unknown seller code each give their own
        // message.
        assertEquals("商家编码为空", error(putJson(STATUS, "{\"code\":\"\",\"status\":\"OPEN\"}")));
        assertEquals("此状态不存在", error(putJson(STATUS, "{\"code\":\"T-A\",\"status\":\"X\"}")));
        assertEquals("不存在当前提交商家", error(putJson(STATUS, "{\"code\":\"T-Z\",\"status\":\"OPEN\"}")));
    }

    @Test
    void rejectsBadDropshipValueAndMissingOrganisation() {
        // A drop-ship value of 2 is refused. A brand listing without X-Org-Id fails because no
        // organisation is found.
        assertEquals("一件代发开关值异常", error(putJson(DROPSHIP, "{\"sellerId\":9901,\"dropshipEnabled\":2}")));
        assertEquals("无法获取当前组织", error(get(BRAND)));
    }

    private MockHttpServletRequestBuilder putJson(String path, String body) {
        return put(path).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    private String error(MockHttpServletRequestBuilder request) {
        // MockMvc wraps the exception thrown by the handler, so the business message is read from
        // the cause. The test fails if the request completes without throwing.
        return assertThrows(Exception.class, () -> mockMvc.perform(request)).getCause().getMessage();
    }
}
