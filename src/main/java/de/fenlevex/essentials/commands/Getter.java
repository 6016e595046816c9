package de.fenlevex.essentials.commands;

/**
 * No elements; default CLASS retention hides it from runtime reflection.
 */
public @interface Getter {

}
