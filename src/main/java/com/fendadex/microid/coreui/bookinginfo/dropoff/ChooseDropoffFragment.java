/*
 * Drop-off variant of the name-list fragment, with no behaviour of its own.
 */
package com.fendadex.microid.coreui.bookinginfo.dropoff;

import com.fendadex.microid.coreui.bookinginfo.ChoiceFragment;

public abstract class ChooseDropoffFragment extends ChoiceFragment {
}
