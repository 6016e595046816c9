package de.fenlevex.essentials.main;

/**
 * No retention is declared, so it defaults to CLASS and is not visible through reflection at
 * runtime.
 */
public @interface Getter {

}
