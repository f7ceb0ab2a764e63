/*
 * Holds a dialog's title and text, carried as the obj of a Handler Message.
 */
package org.daltevio.Moon;

public class JniDialogMessage
{
    public String title;
    public String msg;
}
