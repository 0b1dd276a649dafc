/*
 * Integration tests for the value service, each starting from a saved color spec and rolled back
 * afterwards. Values are built with the static value builder, which the controller test also uses,
 * and saved through the list overload of saveCharacteristicSpecValue. The tests cover saving,
 * lookup by id, listing by spec id in sequence order and by spec code, lookup of a value and its
 * display text, deletion in three forms, and the refusal to delete a spec that still has values.
 */
package com.ai.bss.characteristic.spec.service;

import com.ai.abc.exception.BaseException;
import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.Assert.*;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureTestDatabase
@Transactional
public class CharacteristicSpecValueServiceTest {
    @Autowired
    CharacteristicSpecService characteristicSpecService;

    @Autowired
    CharacteristicSpecValueService characteristicSpecValueService;

    CharacteristicSpec color;

    @Before
    public void saveSpec() {
        color = characteristicSpecService.saveCharacteristicSpec(CharacteristicSpecServiceTest.spec("color", "product"));
    }

    /**
     * The display value is the value in upper case, e.g. "green" becomes "GREEN", which
     * findsValueAndDisplayValueByValueString expects.
     */
    public static CharacteristicSpecValue value(CharacteristicSpec spec, String value, long sequence) {
        CharacteristicSpecValue specValue = new CharacteristicSpecValue();
        specValue.setCharacteristicSpec(spec);
        specValue.setValue(value);
        specValue.setDisplayValue(value.toUpperCase());
        specValue.setSequence(sequence);
        return specValue;
    }

    /**
     * Inserts three values out of sequence order, 2, 1, 3, so a sorted result cannot come from
     * insertion order.
     */
    List<CharacteristicSpecValue> saveValues() {
        return characteristicSpecValueService.saveCharacteristicSpecValue(
                Arrays.asList(value(color, "green", 2), value(color, "red", 1), value(color, "blue", 3)));
    }

    @Test
    public void savesOneValueAndAList() {
        assertNotNull(characteristicSpecValueService.saveCharacteristicSpecValue(value(color, "red", 1)).getCharSpecValueId());
        assertNotNull(saveValues().get(2).getCharSpecValueId());
    }

    @Test
    public void acquiresValueById() {
        CharacteristicSpecValue red = characteristicSpecValueService.saveCharacteristicSpecValue(value(color, "red", 1));
        assertEquals("red", characteristicSpecValueService.acquireCharacteristicSpecValue(red.getCharSpecValueId()).getValue());
        // A null id is expected to give null rather than an exception.
        assertNull(characteristicSpecValueService.acquireCharacteristicSpecValue(null));
    }

    @Test
    public void findsSpecValuesBySpecIdInSequenceOrderAndBySpecCode() {
        saveValues();
        List<CharacteristicSpecValue> byId = characteristicSpecValueService.findBusinessSpecValueByCharSpecId(color.getCharSpecId());
        assertEquals(Arrays.asList(1L, 2L, 3L), Arrays.asList(byId.get(0).getSequence(), byId.get(1).getSequence(), byId.get(2).getSequence()));
        assertEquals(3, characteristicSpecValueService.findBusinessSpecValueByCharSpecCode("color").size());
        // Unlike lookup by value id, a null spec id must raise BaseException; returning normally
        // reaches fail.
        try {
            characteristicSpecValueService.findBusinessSpecValueByCharSpecId(null);
            fail("a null spec id must be refused");
        } catch (BaseException expected) {
        }
    }

    @Test
    public void findsValueAndDisplayValueByValueString() {
        saveValues();
        assertEquals(Long.valueOf(1), characteristicSpecValueService.findBusinessSpecValue(color.getCharSpecId(), "red").getSequence());
        assertEquals("GREEN", characteristicSpecValueService.findBusinessSpecValueDisplayValue(color.getCharSpecId(), "green"));
        // A value string with no match under the spec gives a null display value rather than an
        // exception.
        assertNull(characteristicSpecValueService.findBusinessSpecValueDisplayValue(color.getCharSpecId(), "pink"));
    }

    @Test
    public void deletesValueByIdEntityAndList() {
        List<CharacteristicSpecValue> saved = saveValues();
        characteristicSpecValueService.deleteCharacteristicSpecValue(saved.get(0).getCharSpecValueId());
        characteristicSpecValueService.deleteCharacteristicSpecValue(saved.get(1));
        characteristicSpecValueService.deleteCharacteristicSpecValue(Arrays.asList(saved.get(2)));
        // All three saved values were removed, one per delete overload, so nothing is left under
        // the spec.
        assertTrue(characteristicSpecValueService.findBusinessSpecValueByCharSpecId(color.getCharSpecId()).isEmpty());
    }

    /**
     * The saved values still reference the spec through their many-to-one column, so removing the
     * spec must break the foreign key; the test passes if either delete call raises the expected
     * exception.
     */
    @Test(expected = DataIntegrityViolationException.class)
    public void deletingASpecThatStillHasValuesFails() {
        saveValues();
        characteristicSpecService.deleteCharacteristicSpec(color.getCharSpecId());
        characteristicSpecService.deleteCharacteristicSpec(color.getCharSpecId());
    }
}
