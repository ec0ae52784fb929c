/*
 * Checks that every constant in the generated R class appears, with its id, type and name, in
 * aapt's resource dump of the packaged resources, skipping styleable arrays.
 */
package com.drateto.karbala;

import java.lang.reflect.Field;
import org.junit.Assert;
import org.junit.Test;

public class RTest
{
    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        // Needs aapt on the path and target/karbala.ap_ built beforehand.
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/karbala.ap_").start();
        String dump = new String(p.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class) for (Field f : type.getFields())
            {
                // Style fields use underscores where the dump uses dots, so Theme_Dark is looked
                // up as Theme.Dark.
                String name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
                // For example, id 0x7f020001 in drawable named icon gives "0x7f020001
                // com.drateto.karbala:drawable/icon:".
                String line = String.format("0x%08x com.drateto.karbala:%s/%s:", f.getInt(null), type.getSimpleName(), name);
                Assert.assertTrue(line, dump.contains(line));
            }
    }
}
