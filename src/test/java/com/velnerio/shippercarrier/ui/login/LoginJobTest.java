package com.velnerio.shippercarrier.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;
import com.velnerio.shippercarrier.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Test
    public void logInOpensHomeAndSavesSession() {
        String name = TestUtil.signUp(true);
        MainActivity home = TestUtil.logIn(name, "secret1");
        assertNotNull(home);
        assertEquals(name, SP.getUserName(home));
    }
}
