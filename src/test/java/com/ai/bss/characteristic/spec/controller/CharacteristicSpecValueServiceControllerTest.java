/*
 * Exercises the endpoint that lists a spec's values over HTTP through MockMvc, against an embedded
 * test database. Data is saved through the services, then the JSON body is checked for sequence
 * order, for the nested spec and for the error reply when the id parameter is missing. Each test
 * runs in a transaction that is rolled back afterwards, and MockMvc handles the request on the
 * test's own thread, so the controller sees the rows saved in that transaction.
 */
package com.ai.bss.characteristic.spec.controller;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecValueService;
import com.ai.bss.infrastructure.constant.ExceptionMsgConsts;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import static com.ai.bss.characteristic.spec.service.CharacteristicSpecServiceTest.spec;
import static com.ai.bss.characteristic.spec.service.CharacteristicSpecValueServiceTest.value;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureTestDatabase
@AutoConfigureMockMvc
@Transactional
public class CharacteristicSpecValueServiceControllerTest {
    @Autowired
    MockMvc mockMvc;

    @Autowired
    CharacteristicSpecService characteristicSpecService;

    @Autowired
    CharacteristicSpecValueService characteristicSpecValueService;

    @Test
    public void answersSpecValuesInSequenceOrderOrAnErrorWithoutSpecId() throws Exception {
        CharacteristicSpec spec = characteristicSpecService.saveCharacteristicSpec(spec("color", "product"));
        // Green is saved before red with sequences 2 then 1, so a reply listing red first proves
        // ordering by sequence rather than by insertion.
        characteristicSpecValueService.saveCharacteristicSpecValue(Arrays.asList(value(spec, "green", 2), value(spec, "red", 1)));

        mockMvc.perform(get("/characteristicSpecValue/findSpecValueByCharSpecId").param("charSpecId", spec.getCharSpecId().toString()))
                .andExpect(jsonPath("$.success").value(true))
                .andExpect(jsonPath("$.data[0].value").value("red"))
                .andExpect(jsonPath("$.data[1].value").value("green"))
                .andExpect(jsonPath("$.data[1].characteristicSpec.charSpecCode").value("color"));
        // Without charSpecId the reply still arrives as a body with success false; only the body
        // is checked, not the HTTP status, and the expected message is paramNotNull applied to
        // 属性值ID.
        mockMvc.perform(get("/characteristicSpecValue/findSpecValueByCharSpecId"))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value(ExceptionMsgConsts.paramNotNull("属性值ID")));
    }
}
