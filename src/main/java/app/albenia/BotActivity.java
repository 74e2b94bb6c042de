/*
 * Values of the botActivity setting; the chosen one decides which task acts on a step.
 */
package app.albenia;

public enum BotActivity {
    MINIGAME,
    MAKE,
    EXCHANGE
}
