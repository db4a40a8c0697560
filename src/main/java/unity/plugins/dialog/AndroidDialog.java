/*
 * Wraps an AlertDialog.Builder so callers can assemble and show a dialog one step at a time.
 * Create must run first, because every setter and Show use the builder it makes. Calling Create
 * again discards the earlier settings.
 */
package unity.plugins.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AndroidDialog {

    private AlertDialog.Builder mBuilder;

    public AndroidDialog () {
    }

    public void Create ( Context context )
    {
        mBuilder    = new AlertDialog.Builder( context, R.style.DialogThemeHoloLight );
    }

    public void SetTitle ( CharSequence title )
    {
        mBuilder.setTitle( title );
    }

    public void SetMessage ( CharSequence message )
    {
        mBuilder.setMessage( message );
    }

    public void SetPositiveButton ( CharSequence text, DialogInterface.OnClickListener listener )
    {
        mBuilder.setPositiveButton( text, listener );
    }

    public void SetNegativeButton ( CharSequence text, DialogInterface.OnClickListener listener )
    {
        mBuilder.setNegativeButton( text, listener );
    }

    public void SetOnDismissListener ( DialogInterface.OnDismissListener onDismissListener )
    {
        mBuilder.setOnDismissListener ( onDismissListener );
    }

    public void Show ()
    {
        // Builds and displays a dialog from what has been set so far. The builder is kept, so Show
        // can be called again.
        mBuilder.show();
    }
}
