/*
 * JPA entity for one allowed value of a characteristic, holding the stored value, the text shown
 * for it and a sequence that orders it among its siblings. Each value belongs to one
 * CharacteristicSpec through a many-to-one link, so many values share a spec and lookups can
 * filter on the spec's id or code.
 */
package com.ai.bss.characteristic.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * 属性值; its spec is loaded with it.
 */
@Entity
public class CharacteristicSpecValue {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long charSpecValueId;

    /**
     * Maps to a foreign-key column on the value's table, so a spec row cannot be removed while
     * values still reference it.
     */
    @ManyToOne
    private CharacteristicSpec characteristicSpec;

    private String value;

    private String displayValue;

    /**
     * Boxed, so it may be null; listing by spec id sorts on this field in ascending order.
     */
    private Long sequence;

    public Long getCharSpecValueId() {
        return charSpecValueId;
    }

    public void setCharSpecValueId(Long charSpecValueId) {
        this.charSpecValueId = charSpecValueId;
    }

    public CharacteristicSpec getCharacteristicSpec() {
        return characteristicSpec;
    }

    public void setCharacteristicSpec(CharacteristicSpec characteristicSpec) {
        this.characteristicSpec = characteristicSpec;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }
}
