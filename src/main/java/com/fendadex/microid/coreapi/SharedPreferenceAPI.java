/*
 * Keeps the signed-in phone, the profile and the last booked passenger names in one private
 * preferences file named "microapps". The booking screens read isLoggedIn and isProfileComplete to
 * decide which step comes next.
 */
package com.fendadex.microid.coreapi;

import android.content.*;
import android.text.TextUtils;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;

import java.util.*;

import javax.inject.*;

@Singleton
public class SharedPreferenceAPI {
  private final SharedPreferences preferences;

  @Inject public SharedPreferenceAPI(Context context) {
    preferences = context.getSharedPreferences("microapps", Context.MODE_PRIVATE);
  }

  /**
   * The user counts as logged in whenever a "phone" key exists, whatever its value.
   */
  public boolean isLoggedIn() {
    return preferences.contains("phone");
  }

  public void login(String phone) {
    preferences.edit().putString("phone", phone).apply();
  }

  /**
   * The profile counts as complete once an "email" key has been saved.
   */
  public boolean isProfileComplete() {
    return preferences.contains("email");
  }

  public void saveProfile(String name, String email) {
    preferences.edit().putString("name", name).putString("email", email).apply();
  }

  public List<PastPassengerHistory> getPassengerHistory() {
    List<PastPassengerHistory> history = new ArrayList<>();
    // With no saved value the default "" yields no entries, so the history is empty. A name
    // containing a comma comes back as two entries.
    for (String name : TextUtils.split(preferences.getString("passengers", ""), ",")) {
      history.add(PastPassengerHistory.create(name));
    }
    return history;
  }

  public void saveBooking(List<String> passengerNames) {
    // Each booking replaces the previous list, so only the latest names are remembered.
    preferences.edit().putString("passengers", TextUtils.join(",", passengerNames)).apply();
  }
}
