/*
 * Checks that RemoteConfig answers from its settings file through each of its access paths
 * (INSTANCE, Companion, instance and the translator) and under each method name, for texts, plain
 * values, callback reads, error codes and the legacy-flow flag.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void answersTextsValuesAndErrorsFromTheSettingsFileUnderEverySpelling() {
        RemoteConfig.Translator translator = RemoteConfig.INSTANCE;
        assertEquals("Cancel", translator.translate("tx_merciapps_cancel"));
        assertEquals("OK", RemoteConfig.INSTANCE.getString("tx_merci_awd_ok"));
        assertEquals("My profile", RemoteConfig.Companion.getLocalizedText("tx_merci_dl_myProfile"));
        assertEquals("Log in", RemoteConfig.translator.getText("tx_merci_dl_login"));
        assertEquals("OAUTH_WEB", RemoteConfig.instance.getString("profileType"));
        assertEquals("OAUTH_WEB", RemoteConfig.translator.getProperty("profileType"));
        assertEquals("127.0.0.1:8917", translator.getRemoteText("host"));
        // An unknown key gives an empty string, not null.
        assertEquals("", RemoteConfig.Companion.getConfig("noSuchKey"));
        StringBuilder read = new StringBuilder();
        // read passes the value to a Kotlin callback, so the Java lambda must return
        // Unit.INSTANCE.
        RemoteConfig.Companion.read("defaultCountry", value -> { read.append(value); return kotlin.Unit.INSTANCE; });
        assertEquals("GB", read.toString());
        assertEquals("No flights were found for your search.", RemoteConfig.Companion.getError("7072").getMessage());
        assertEquals("Your miles claim could not be sent.", RemoteConfig.INSTANCE.getError("2130405").getLocalizedMessage());
        // An unknown error code gives null rather than an empty error.
        assertNull(RemoteConfig.INSTANCE.getError("1"));
        assertFalse(RemoteConfig.INSTANCE.isLegacyFlow());
    }
}
