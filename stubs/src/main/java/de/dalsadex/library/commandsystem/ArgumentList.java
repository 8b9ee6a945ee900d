// Stand-in for the maker's command library: the arguments given to a subcommand.
package de.dalsadex.library.commandsystem;

public class ArgumentList {

    private final String[] args;

    public ArgumentList(String[] args) {
        this.args = args;
    }

    /**
     * Null where the argument is missing.
     */
    public String getString(int index) {
        return index < this.args.length ? this.args[index] : null;
    }

    /**
     * Null where the argument is missing or not an integer.
     */
    public Integer getInt(int index) {
        try {
            return Integer.valueOf(this.getString(index));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null where the argument is missing or neither true nor false, in any case.
     */
    public Boolean getBoolean(int index) {
        String value = this.getString(index);
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            return Boolean.valueOf(value);
        }
        return null;
    }
}
