/*
 * Stores sl, user_name and game_name strings assigned through setters; no getters are declared,
 * and unset fields remain null.
 */
package app.model;

public final class GameUserProfile {

    private String sl;
    private String user_name;
    private String game_name;

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
