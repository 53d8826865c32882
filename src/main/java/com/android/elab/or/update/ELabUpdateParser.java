/*
 * Turns the version server's JSON into an UpdateEntity for the update component, or throws so that
 * the component sees an error.
 */
package com.android.elab.or.update;

import com.android.elab.or.bean.UpdateBean;
import com.android.elab.or.domain.TResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.telnono.arch.update.IUpdateParser;
import com.telnono.arch.update.UpdateEntity;
import com.telnono.arch.utils.AppUtils;

import java.lang.reflect.Type;

/**
 * Reads the version server's answer {statusCode, statusMessage, data: UpdateBean}. A served
 * version code above the installed one is an update; status 2 makes it forced; no data: no update.
 * A status code other than "000000" is an error carrying the server's message.
 */
public class ELabUpdateParser implements IUpdateParser {
    /**
     * The generic response type is captured once, because TResponse<UpdateBean> cannot be written
     * as a plain class literal.
     */
    private static final Type TYPE = new TypeToken<TResponse<UpdateBean>>() { }.getType();
    private static final int STATUS_FORCED = 2;

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        TResponse<UpdateBean> response = new Gson().fromJson(json, TYPE);
        // Gson yields null for empty input, which gets its own error message. Otherwise, a status
        // such as 100001 with the message busy throws busy,100001.
        if (response == null || !"000000".equals(response.getStatusCode())) {
            throw new JsonParseException(response == null ? "empty answer"
                    : response.getStatusMessage() + "," + response.getStatusCode());
        }
        UpdateBean bean = response.getData();
        // For example, with installed version code 12, a served code 13 gives an update and a
        // served 12 gives a non-update entity. Status 2 marks either one as forced.
        return bean == null ? null : new UpdateEntity(bean.getCode() > AppUtils.getAppVersionCode(),
                bean.getStatus() == STATUS_FORCED, bean.getCode(), bean.getName(), bean.getContent(),
                bean.getDownloadUrl(), bean.getFileSize(), bean.getFileMd5());
    }
}
