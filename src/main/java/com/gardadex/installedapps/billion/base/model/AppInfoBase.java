/*
 * A plain data model for one store listing: package name, title, developer name and link, rating,
 * review count, a download text and an icon reference. All fields are public and set once by the
 * constructor. Its natural ordering is by title, which subclasses may replace. The nested enums
 * name view types and store categories.
 */
package com.gardadex.installedapps.billion.base.model;

public class AppInfoBase implements Comparable<AppInfoBase> {
    public enum ViewType {
        AppInfo,
        MyOwnAppInfo,
    }

    public enum Category {
        App,
        Game,
    }

    public enum AppCategory {
        ArtAndDesign,
        AutoAndVehicles,
        Beauty,
        BooksAndReference,
        Business,
        Comics,
        Communication,
        Dating,
        Education,
        Entertainment,
        Events,
        Finance,
        FoodAndDrink,
        HealthAndFitness,
        HouseAndHome,
        LibrariesAndDemo,
        Lifestyle,
        MapsAndNavigation,
        Medical,
        MusicAndAudio,
        NewsAndMagazines,
        Parenting,
        Personalization,
        Photography,
        Productivity,
        Shopping,
        Social,
        Sports,
        Tools,
        TravelAndLocal,
        VideoPlayers,
        Weather,
    }

    public enum GameCategory {
        Action,
        Adventure,
        Arcade,
        Board,
        Card,
        Casino,
        Casual,
        Educational,
        Music,
        Puzzle,
        Racing,
        RolePlaying,
        Simulation,
        Sports,
        Strategy,
        Trivia,
        Word,
    }

    public String pkg_name;
    public String title;
    public String author;
    public String author_link;
    /**
     * Kept as a raw float; DeveloperAppAdapter rounds it to one decimal only when binding it to a
     * row.
     */
    public float rating;
    public int reviews;
    /**
     * Stored as text, not a number; DeveloperAppAdapter turns it into display text with
     * AppInfoUtils.getDownloadCountText.
     */
    public String downloads;
    public String app_icon;

    public AppInfoBase(final String pkg_name, final String title, final String author, final String author_link,
                       final float rating, final int reviews, final String downloads, final String app_icon)
    {
        this.pkg_name = pkg_name;
        this.title = title;
        this.author = author;
        this.author_link = author_link;
        this.rating = rating;
        this.reviews = reviews;
        this.downloads = downloads;
        this.app_icon = app_icon;
    }

    @Override
    public int compareTo(AppInfoBase other) {
        // String.compareTo is case-sensitive, so uppercase sorts before lowercase ("Zoom" comes
        // before "apple"). A null title on either side throws NullPointerException.
        return this.title.compareTo(other.title);
    }
}
