package app.update;

/** The type of SharedUtils.logger, which nothing in the app sets or reads. */
public class p {
}
