/*
 * Declares an Android activity that adds nothing to FlutterActivity, so all its behavior comes
 * from the Flutter embedding.
 */
package com.jalvidex.membersportal.kangaroo_members_portal;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
}
