/*
 * Runs aapt to write a text symbol table from the manifest and resources, then checks by
 * reflection that every public field of each nested class of R appears there as an int entry with
 * matching type and name.
 */
package com.solneto.com.solneto.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void resourcesHoldEveryId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-J", "target",
                "--output-text-symbols", "target", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk")
                .inheritIO().start();
        // A nonzero aapt exit fails the test before R.txt is read, so no older copy is checked.
        assertEquals(0, aapt.waitFor());
        String symbols = Files.readString(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // The trailing space keeps "icon" from matching "int drawable icon_large"; the
                // field name becomes the failure message.
                assertTrue(field.getName(), symbols.contains(
                        "int " + type.getSimpleName() + " " + field.getName() + " "));
            }
        }
    }
}
