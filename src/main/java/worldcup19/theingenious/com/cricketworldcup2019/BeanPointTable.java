/*
 * Plain value holder: each setter stores its argument unchanged and each getter returns it.
 * Nothing is parsed or checked, so a field that was never set reads back as null.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

/**
 * Holder for one point table row. The counts are kept as text, as the header row holds words.
 */
public class BeanPointTable {

    /**
     * All four start null; a points value such as "0" is kept and returned as text, never as a
     * number.
     */
    private String teamName,win,lose,points;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
