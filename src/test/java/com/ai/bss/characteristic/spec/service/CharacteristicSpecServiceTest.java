/*
 * Integration tests for the spec service against an embedded database, each rolled back after it
 * runs. They cover saving, lookups by id, code, table name with code and name by id, listing by
 * ids, and deletion in three forms. Before each test the CharacteristicSpecList cache is emptied,
 * because the list cached for a null argument would otherwise carry over from earlier tests.
 */
package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.Assert.*;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureTestDatabase
@Transactional
public class CharacteristicSpecServiceTest {
    @Autowired
    CharacteristicSpecService characteristicSpecService;

    @Autowired
    CacheManager cacheManager;

    /**
     * Cache contents live in the Spring context, which is reused across tests, and a transaction
     * rollback does not undo them, so without this step a list cached by one test would leak into
     * the next.
     */
    @Before
    public void clearCache() {
        cacheManager.getCache("CharacteristicSpecList").clear();
    }

    /**
     * Builds an unsaved spec whose name is the code plus " name", e.g. "color" gives "color name",
     * which findsSpecNameById checks; the value tests use this builder too.
     */
    public static CharacteristicSpec spec(String code, String tableName) {
        CharacteristicSpec spec = new CharacteristicSpec();
        spec.setCharSpecCode(code);
        spec.setCharSpecName(code + " name");
        spec.setTableName(tableName);
        return spec;
    }

    @Test
    public void savesOneSpecAndAList() {
        assertNotNull(characteristicSpecService.saveCharacteristicSpec(spec("color", "product")).getCharSpecId());
        List<CharacteristicSpec> saved = characteristicSpecService.saveCharacteristicSpec(
                Arrays.asList(spec("size", "product"), spec("weight", "product")));
        assertEquals(2, saved.size());
        assertNotNull(saved.get(1).getCharSpecId());
    }

    @Test
    public void looksUpSpecByIdCodeAndTableNameAndCode() {
        Long id = characteristicSpecService.saveCharacteristicSpec(spec("color", "product")).getCharSpecId();
        assertEquals("color", characteristicSpecService.acquireCharacteristicSpec(id).getCharSpecCode());
        assertEquals("color", characteristicSpecService.findCharacteristicSpecByCharSpecId(id).getCharSpecCode());
        assertEquals(id, characteristicSpecService.findBusinessSpecByCharSpecCode("color").getCharSpecId());
        assertEquals(id, characteristicSpecService.findCharacteristicSpecByTableNameAndCharSpecCode("product", "color").getCharSpecId());
        // A known code under a different table name yields null, so both parts of the pair must
        // match.
        assertNull(characteristicSpecService.findCharacteristicSpecByTableNameAndCharSpecCode("order", "color"));
        assertNull(characteristicSpecService.findBusinessSpecByCharSpecCode("missing"));
    }

    @Test
    public void findsSpecNameById() {
        Long id = characteristicSpecService.saveCharacteristicSpec(spec("color", "product")).getCharSpecId();
        assertEquals("color name", characteristicSpecService.findCharSpecNameById(id));
    }

    @Test
    public void findsSpecsForIdsOrEverySpecForAnEmptyList() {
        List<CharacteristicSpec> saved = characteristicSpecService.saveCharacteristicSpec(
                Arrays.asList(spec("color", "product"), spec("size", "product"), spec("weight", "product")));
        List<CharacteristicSpec> found = characteristicSpecService.findAllCharacteristicSpecs(
                Arrays.asList(saved.get(0).getCharSpecId(), saved.get(2).getCharSpecId()));
        assertEquals(2, found.size());
        // contains relies on Object.equals, which CharacteristicSpec does not override, so this
        // passes only when the lookup hands back the same instances that were saved.
        assertTrue(found.contains(saved.get(0)) && found.contains(saved.get(2)));
        // An empty id list is treated as no filter and returns every spec, including the three
        // just saved.
        assertTrue(characteristicSpecService.findAllCharacteristicSpecs(Collections.<Long>emptyList()).containsAll(saved));
    }

    @Test
    public void nullListReturnsEverySpecFromTheCache() {
        CharacteristicSpec first = characteristicSpecService.saveCharacteristicSpec(spec("color", "product"));
        assertTrue(characteristicSpecService.findAllCharacteristicSpecs(null).contains(first));
        CharacteristicSpec later = characteristicSpecService.saveCharacteristicSpec(spec("size", "product"));
        // The first null-argument call cached the list, and this call is expected to return that
        // cached list, so the spec saved in between is absent.
        List<CharacteristicSpec> cached = characteristicSpecService.findAllCharacteristicSpecs(null);
        assertTrue(cached.contains(first));
        assertFalse(cached.contains(later));
    }

    @Test
    public void deletesSpecByIdEntityAndList() {
        List<CharacteristicSpec> saved = characteristicSpecService.saveCharacteristicSpec(
                Arrays.asList(spec("color", "product"), spec("size", "product"), spec("weight", "product"), spec("shape", "product")));
        characteristicSpecService.deleteCharacteristicSpec(saved.get(0).getCharSpecId());
        // An id with no row is expected not to throw, since the test carries on to the checks
        // below.
        characteristicSpecService.deleteCharacteristicSpec(-1L);
        characteristicSpecService.deleteCharacteristicSpec(saved.get(1));
        characteristicSpecService.deleteCharacteristicSpec(Arrays.asList(saved.get(2)));
        // Indexes 0 to 2 were removed by id, by entity and by list; index 3 was never deleted and
        // must still be found.
        for (int i = 0; i < 3; i++) {
            assertNull(characteristicSpecService.acquireCharacteristicSpec(saved.get(i).getCharSpecId()));
        }
        assertNotNull(characteristicSpecService.acquireCharacteristicSpec(saved.get(3).getCharSpecId()));
    }
}
