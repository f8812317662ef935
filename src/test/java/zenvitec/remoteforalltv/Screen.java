/*
 * Writes an activity's visible view tree to standard output so a test run can be read.
 * print(Activity) starts at the content frame. print(View, String) writes one line per view with
 * its type, an optional #id and any quoted text, then recurses into the children with two more
 * spaces of indent.
 */
package zenvitec.remoteforalltv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Prints what a screen shows: each shown view, its id and its text, indented by depth. */
public class Screen {

    public static void print(Activity activity) {
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    public static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden
        // branches never appear in the dump.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up by resource name; View.NO_ID (-1) and 0 print no #id.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
