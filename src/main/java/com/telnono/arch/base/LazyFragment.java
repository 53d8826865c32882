package com.telnono.arch.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of OriginalFragment. Views are created in the usual Fragment callbacks; it adds
 * no callbacks of its own.
 */
public abstract class LazyFragment extends Fragment {
}
