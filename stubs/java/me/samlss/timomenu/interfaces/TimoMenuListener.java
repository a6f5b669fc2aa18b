// Stand-in for TimoMenu (me.samlss.timomenu): told when the menu shows and goes away.
package me.samlss.timomenu.interfaces;

public interface TimoMenuListener {
    void onShow();

    void onDismiss();
}
