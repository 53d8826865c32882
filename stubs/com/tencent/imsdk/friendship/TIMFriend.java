// Stands in for com.tencent.imsdk.friendship.TIMFriend of Tencent's IM SDK (closed native SDK).
package com.tencent.imsdk.friendship;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A snapshot of one friend of the logged-in user, read from the friendship fields the cloud keeps
 * for that friend: "Tag_SNS_IM_Remark" is the remark and every "Tag_SNS_Custom_&lt;Name&gt;" is
 * custom field &lt;Name&gt;.
 */
public class TIMFriend {

    static final String REMARK = "Tag_SNS_IM_Remark";
    static final String CUSTOM_PREFIX = "Tag_SNS_Custom_";

    private final String identifier;
    private final Map<String, Object> fields;

    /**
     * @param fields the friendship fields as last written, keyed by tag; copied
     */
    public TIMFriend(String identifier, Map<String, Object> fields) {
        this.identifier = identifier;
        this.fields = new HashMap<>(fields);
    }

    public String getIdentifier() {
        return identifier;
    }

    /** The remark, or "" when none was set. */
    public String getRemark() {
        Object remark = fields.get(REMARK);
        return remark == null ? "" : new String(bytesOf(remark), StandardCharsets.UTF_8);
    }

    /**
     * The custom fields by name (tag without its "Tag_SNS_Custom_" prefix). A String value is
     * its UTF-8 bytes, a byte[] stays as it is, any other value (a number) is the bytes of its
     * decimal text.
     */
    public Map<String, byte[]> getCustomInfo() {
        Map<String, byte[]> custom = new HashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getKey().startsWith(CUSTOM_PREFIX) && field.getValue() != null) {
                custom.put(field.getKey().substring(CUSTOM_PREFIX.length()), bytesOf(field.getValue()));
            }
        }
        return Collections.unmodifiableMap(custom);
    }

    private static byte[] bytesOf(Object value) {
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }
}
