// Stand-in for what utilcodex 1.31.1 keeps private: the permissions its running PermissionUtils request
// still asks for (PermissionUtils.sInstance.mPermissionsRequest), read from the library by reflection.
package com.blankj.utilcode.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class PermissionRequests
{
    private PermissionRequests()
    {
    }

    /** The permissions of the current request; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<String> current()
    {
        try
        {
            Field instanceField = PermissionUtils.class.getDeclaredField("sInstance");
            instanceField.setAccessible(true);
            Object instance = instanceField.get(null);
            if (instance != null)
            {
                Field listField = PermissionUtils.class.getDeclaredField("mPermissionsRequest");
                listField.setAccessible(true);
                List<String> list = (List<String>) listField.get(instance);
                if (list != null)
                {
                    return list;
                }
            }
        }
        catch (ReflectiveOperationException ignored)
        {
        }
        return new ArrayList<>();
    }
}
