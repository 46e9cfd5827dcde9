/*
 * Abstract subclass of ChoiceFragment that declares no members of its own.
 */
package com.fendadex.microid.coreui.bookinginfo.pickup;

import com.fendadex.microid.coreui.bookinginfo.ChoiceFragment;

public abstract class ChoosePickupFragment extends ChoiceFragment {
}
