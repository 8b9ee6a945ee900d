/*
 * Runs a command string, messages one recipient by name, or broadcasts a message to everyone.
 */
package de.dalsadex.fb.api.sections;

public interface APISection_Server {

    public void sendCommand(String cmd);

    public void sendMessage(String name, String message);

    public void broadcastMessage(String message);

}
