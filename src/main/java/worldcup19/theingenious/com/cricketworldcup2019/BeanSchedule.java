/*
 * Holds one fixture as plain strings: an id, a date, two team names with their image fields, a
 * stadium, a city, a day/night label and a completed flag. DatabaseHandler builds it with the
 * empty constructor and then sets it column by column. CustomAdapterSchedule reads the team names,
 * date and day/night label for each row. updateTimetable parses the id and completed flag back to
 * integers.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

public class BeanSchedule {



    /**
     * The id and the completed flag are strings too. DatabaseHandler writes them with
     * String.valueOf of an int column, and updateTimetable reads them with Integer.parseInt, so
     * they must stay integer text such as "12" or "0".
     */
    private String scheduleid,date,team1name,team1img,team2name,team2img, stadiumname,cityname,daynight,completed;

    /**
     * DatabaseHandler uses this constructor before calling the setters; any field it never sets
     * stays null.
     */
    public BeanSchedule(){

    }


    /**
     * Arguments are taken in field order, so a swapped pair of strings compiles but lands in the
     * wrong field.
     */
    public BeanSchedule(String scheduleid, String date, String team1name, String team1img, String team2name, String team2img, String stadiumname, String cityname, String daynight, String completed) {
        this.scheduleid = scheduleid;
        this.date = date;
        this.team1name = team1name;
        this.team1img = team1img;
        this.team2name = team2name;
        this.team2img = team2img;
        this.stadiumname = stadiumname;
        this.cityname = cityname;
        this.daynight = daynight;
        this.completed = completed;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTeam1name() {
        return team1name;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public String getTeam1img() {
        return team1img;
    }

    public void setTeam1img(String team1img) {
        this.team1img = team1img;
    }

    public String getTeam2name() {
        return team2name;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public String getTeam2img() {
        return team2img;
    }

    public void setTeam2img(String team2img) {
        this.team2img = team2img;
    }

    public String getStadiumname() {
        return stadiumname;
    }

    public void setStadiumname(String stadiumname) {
        this.stadiumname = stadiumname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getDaynight() {
        return daynight;
    }

    public void setDaynight(String daynight) {
        this.daynight = daynight;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }


}
