/*
 * Checks that each nested class of R has IDs sharing one upper 16-bit prefix whose high byte is
 * 0x7f, that no two classes share a prefix, and that no ID repeats.
 */
package com.dormenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndNeverRepeat() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        for (Class<?> type : classes) {
            Field[] fields = type.getFields();
            // The first field's upper half sets the class prefix, e.g. 0x7f0b001c >>> 16 gives
            // 0x7f0b, so a class with no fields would fail here.
            int typePrefix = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), (typePrefix >>> 8) == 0x7f && types.add(typePrefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), typePrefix, id >>> 16);
                assertTrue(field.getName() + " repeats", ids.add(id));
            }
        }
    }
}
