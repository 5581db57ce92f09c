/*
 * Holds the name, link, icon link and category link of one feed entry; each field stays null until
 * its setter runs.
 */
package dalvavan;

/**
 * One entry of the more-apps feed, as FetchAppsTask reads it.
 */
public class AppItem
{
    private String name;
    private String url;
    private String iconUrl;
    private String categoryUrl;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setCategoryUrl(String categoryUrl)
    {
        this.categoryUrl = categoryUrl;
    }
}
