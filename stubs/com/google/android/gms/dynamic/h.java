// Stand-in for the Play-services internal com.google.android.gms.dynamic.h (the error button's click: starts the resolution intent): only what the vendored files call.
package com.google.android.gms.dynamic;

public class h implements android.view.View.OnClickListener {
    private final android.content.Context context;
    private final android.content.Intent intent;

    public h(android.content.Context context, android.content.Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(android.view.View view) {
        context.startActivity(intent);
    }
}
