CREATE TABLE IF NOT EXISTS sc_seller (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    code VARCHAR(64),
    name VARCHAR(128),
    organization_id BIGINT,
    seller_biz_status VARCHAR(32),
    dropship_enabled TINYINT DEFAULT 0,
    update_time DATETIME,
    dr TINYINT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS sc_shop (
    id BIGINT PRIMARY KEY AUTO_INCREMENT,
    seller_id BIGINT,
    dr TINYINT DEFAULT 0
);

-- 客户中心替身（stubs/）的客户表
CREATE TABLE IF NOT EXISTS cs_customer (
    merchant_id BIGINT,
    org_info_id BIGINT
);
