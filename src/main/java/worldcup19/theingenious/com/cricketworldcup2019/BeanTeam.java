/*
 * Plain holder for a team's id and name: setters store values unchanged, and getTeamname returns
 * null until the name is set.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

/**
 * Holder for one team row. The name is also the key of the adapters' flag maps.
 */
public class BeanTeam {

    private String teamid,teamname;

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }
}
