/*
 * Test helpers that call the activity's methods by name, as a Unity script would, and read the log
 * that Robolectric's ShadowLog keeps. Messages under the tag Unity represent what was sent to the
 * game.
 */
package com.misarex.explorationcraft;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Plays the game's Unity scripts: calls MainActivity's methods by name and reads what reaches Unity. */
final class UnityScripts {

    private UnityScripts() {}

    /**
     * Searches from the runtime class up through its superclasses and invokes the first method
     * with this name and argument count. Argument types are not compared, and getDeclaredMethods
     * has no fixed order, so among overloads with the same count any one may be picked.
     * setAccessible reaches private methods, and invoke boxes and unboxes primitives. Afterwards
     * the main looper is idled, so messages the call posted to handlers have run before the result
     * returns. An exception thrown inside the method arrives wrapped in InvocationTargetException.
     */
    static Object call(Object activity, String name, Object... args) throws Exception {
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    Object result = method.invoke(activity, args);
                    shadowOf(Looper.getMainLooper()).idle();
                    return result;
                }
            }
        }
        // Reached only when no class in the chain declares a match.
        throw new NoSuchMethodException(name);
    }

    /** The messages logged under tag, in order. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    static List<String> sentToUnity() {
        return logged("Unity");
    }
}
