/*
 * JPA entity for a characteristic definition, holding a code, a display name and the name of the
 * table it belongs to, keyed by a database-generated id. CharacteristicSpecValue rows point at it,
 * and lookups run by id, by code, or by table name together with code.
 */
package com.ai.bss.characteristic.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 属性定义
 */
@Entity
public class CharacteristicSpec {
    /**
     * Null until the row is inserted, when the database's identity column assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long charSpecId;

    private String charSpecCode;

    private String charSpecName;

    private String tableName;

    public Long getCharSpecId() {
        return charSpecId;
    }

    public void setCharSpecId(Long charSpecId) {
        this.charSpecId = charSpecId;
    }

    public String getCharSpecCode() {
        return charSpecCode;
    }

    public void setCharSpecCode(String charSpecCode) {
        this.charSpecCode = charSpecCode;
    }

    public String getCharSpecName() {
        return charSpecName;
    }

    public void setCharSpecName(String charSpecName) {
        this.charSpecName = charSpecName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
