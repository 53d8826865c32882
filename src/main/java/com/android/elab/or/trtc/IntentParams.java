/*
 * Carries a call's other parties to the call screen as one serializable Intent extra.
 */
package com.android.elab.or.trtc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The other parties of a call, as an Intent extra of the call screen.
 */
public class IntentParams implements Serializable {

    private static final long serialVersionUID = 1L;

    public final List<UserModel> mUserModels;

    public IntentParams(UserModel... userModels) {
        // Copies the varargs into a growable list, so calling with no arguments gives an empty
        // list.
        mUserModels = new ArrayList<>(Arrays.asList(userModels));
    }
}
