/*
 * Sends a form as a POST on a new background thread and reads the reply body as a query string by
 * putting "?" in front of it, so a body such as "order_id=7&error=x" can be read with
 * getQueryParameter. The parsed reply is passed to onAnswer on the UI thread. Any IOException is
 * shown as a long toast instead, and onAnswer is not called.
 */
package com.fendadex.microid.coreapi;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.net.*;
import java.util.function.Consumer;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BookingAPI {
  public static void post(Activity activity, String url, String form, Consumer<Uri> onAnswer) {
    new Thread(() -> {
      try {
        URLConnection connection = new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(UTF_8));
        Uri answer = Uri.parse("?" + new String(connection.getInputStream().readAllBytes(), UTF_8));
        activity.runOnUiThread(() -> onAnswer.accept(answer));
      } catch (IOException e) {
        activity.runOnUiThread(() -> Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show());
      }
    }).start();
  }
}
